package norvora.participant.entity.impl;

import norvora.core.struct.PhoneNumberDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The PhoneNumber table as the DAOs use it: rows inserted, read, modified and removed by their
 * phoneNumberID.
 */
public class PhoneNumberAdapter extends EntityAdapter<PhoneNumberDtls> {

  /**
   * The adapter of the PhoneNumber table.
   */
  public PhoneNumberAdapter() {

    // Rows are keyed by phoneNumberID, the value a concern role holds as its primary phone number.
    super("PhoneNumber", PhoneNumberDtls.class, "phoneNumberID");
  }
}
