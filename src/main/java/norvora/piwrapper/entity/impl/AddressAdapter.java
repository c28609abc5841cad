package norvora.piwrapper.entity.impl;

import norvora.core.struct.AddressDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Address table as the DAOs use it: rows inserted, read, modified and removed by their
 * addressID.
 */
public class AddressAdapter extends EntityAdapter<AddressDtls> {

  /**
   * The adapter of the Address table.
   */
  public AddressAdapter() {

    // The third argument names the key column used to read, modify and remove rows.
    super("Address", AddressDtls.class, "addressID");
  }
}
