package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Whether the participant of a nominee has a bank account.
 */
public final class NomineeBankAccountDetails extends Struct<NomineeBankAccountDetails> {

  /**
   * The bank account exists.
   */
  public boolean bankAccountExists;

  private static final long serialVersionUID = 1689546782L;

  /**
   * No field is left unset: flags false.
   */
  public NomineeBankAccountDetails() {

    // Starts false, so an unset struct reads as no bank account.
    bankAccountExists = false;
  }

}
