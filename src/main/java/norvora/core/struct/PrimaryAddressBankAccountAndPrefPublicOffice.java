package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: primary address bank account and preferred public office.
 */
public final class PrimaryAddressBankAccountAndPrefPublicOffice extends Struct<PrimaryAddressBankAccountAndPrefPublicOffice> {

  /**
   * The preferred public office ID.
   */
  public long prefPublicOfficeID;

  /**
   * The primary address ID.
   */
  public long primaryAddressID;

  /**
   * The primary bank account ID.
   */
  public long primaryBankAccountID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = 409287807L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PrimaryAddressBankAccountAndPrefPublicOffice() {

    // The three IDs start at zero and are filled independently of each other.
    prefPublicOfficeID = 0L;
    primaryAddressID = 0L;
    primaryBankAccountID = 0L;
  }

}
