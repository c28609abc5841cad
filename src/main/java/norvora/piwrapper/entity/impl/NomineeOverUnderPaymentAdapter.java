package norvora.piwrapper.entity.impl;

import norvora.piwrapper.entity.struct.NomineeOverUnderPaymentDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The NomineeOverUnderPayment table as the DAOs use it: rows inserted, read, modified and removed
 * by their nomineeOverUnderPaymentID.
 */
public class NomineeOverUnderPaymentAdapter extends EntityAdapter<NomineeOverUnderPaymentDtls> {

  /**
   * The adapter of the NomineeOverUnderPayment table.
   */
  public NomineeOverUnderPaymentAdapter() {

    // Rows are keyed by nomineeOverUnderPaymentID, not by the nominee or the over/under payment
    // they link.
    super("NomineeOverUnderPayment", NomineeOverUnderPaymentDtls.class,
      "nomineeOverUnderPaymentID");
  }
}
