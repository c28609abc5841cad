package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: bank account.
 */
public final class BankAccountKey extends Struct<BankAccountKey> {

  /**
   * The bank account ID.
   */
  public long bankAccountID;

  private static final long serialVersionUID = 250893485L;

  /**
   * No field is left unset: numbers at zero.
   */
  public BankAccountKey() {

    // Zero stands for unset here, since a primitive long cannot be null.
    bankAccountID = 0L;
  }

}
