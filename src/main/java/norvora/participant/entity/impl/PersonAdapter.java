package norvora.participant.entity.impl;

import norvora.core.struct.PersonDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Person table as the DAOs use it: rows inserted, read, modified and removed by their
 * concernRoleID (a person's row shares the ID of its concern role).
 */
public class PersonAdapter extends EntityAdapter<PersonDtls> {

  /**
   * The adapter of the Person table.
   */
  public PersonAdapter() {

    // The key is concernRoleID, not a person ID, so a person and its concern role row are read
    // with the same ID.
    super("Person", PersonDtls.class, "concernRoleID");
  }
}
