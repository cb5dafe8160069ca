/*
 * One list step whose number is fixed at construction, while its text and status may change as the
 * list moves on.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

/**
 * One step of the remitting list: its number, its text and its status (0 waiting, 1 running,
 * 2 the last step's video hint).
 */
public class RemitProcessBean {
    private final int step;
    private String content;
    private int status;

    public RemitProcessBean(int step, String content, int status) {
        this.step = step;
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
