package norvora.piwrapper.entity.impl;

import norvora.core.struct.EmailAddressDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The EmailAddress table as the DAOs use it: rows inserted, read, modified and removed by their
 * emailAddressID.
 */
public class EmailAddressAdapter extends EntityAdapter<EmailAddressDtls> {

  /**
   * The adapter of the EmailAddress table.
   */
  public EmailAddressAdapter() {

    // Rows are keyed by emailAddressID, which must match the EmailAddressDtls field name.
    super("EmailAddress", EmailAddressDtls.class, "emailAddressID");
  }
}
