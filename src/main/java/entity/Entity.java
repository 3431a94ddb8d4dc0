package entity;

/** A stored chat entity identified by its entity id (DaoCore fetches and creates them). */
public interface Entity {
    String getEntityID();

    void setEntityID(String entityID);
}
