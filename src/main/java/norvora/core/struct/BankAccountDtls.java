package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a bank account.
 */
public final class BankAccountDtls extends Struct<BankAccountDtls> {

  /**
   * The bank account ID.
   */
  public long bankAccountID;

  /**
   * The name.
   */
  public String name;

  /**
   * The account number.
   */
  public String accountNumber;

  /**
   * The bank sort code.
   */
  public String bankSortCode;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Kept fixed so serialized accounts still read back.
   */
  private static final long serialVersionUID = -844268164L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public BankAccountDtls() {

    bankAccountID = 0L;
    name = "";
    // Account number and sort code are strings, so leading zeros survive; they start empty, not
    // null.
    accountNumber = "";
    bankSortCode = "";
    typeCode = "";
    statusCode = "";
    versionNo = 0;
  }

}
