/*
 * A mutable holder filled through setters and read by subscribers to learn which history record
 * changed; id stays null and type stays 0 when their setters are not called.
 */
package event;

/**
 * Posted when a history record changes: the record's name (its date group), id, and the change
 * type (1: deleted).
 */
public class RecordEvent {
    private String name;
    private Long id;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
