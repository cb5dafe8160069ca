/*
 * Describes one tool entry by numeric id, icon id and name; the only constructor takes all three,
 * and setters can replace them later.
 */
package app.tool.model;

import java.io.Serializable;

/**
 * 场景工具项
 */
public class ToolItem implements Serializable {

    /**
     * Taken as given; no uniqueness or range check is done here.
     */
    private int id;

    private int resIconId;

    private String toolName;

    /**
     * With no no-arg constructor declared, every instance gets all three values at creation.
     */
    public ToolItem(int id, int resIconId, String toolName) {
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
