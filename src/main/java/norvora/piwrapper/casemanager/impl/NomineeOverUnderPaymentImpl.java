package norvora.piwrapper.casemanager.impl;

import norvora.piwrapper.entity.struct.NomineeOverUnderPaymentDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Money;

/**
 * The share of an overpayment or underpayment of a case that falls to a case nominee, a row of the
 * NomineeOverUnderPayment table.
 */
public class NomineeOverUnderPaymentImpl extends
  SingleTableEntityImpl<NomineeOverUnderPaymentDtls> implements NomineeOverUnderPayment {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected NomineeOverUnderPaymentImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCaseNomineeID() {

    // Reads the field straight from the held details. The value is zero until a row is loaded or
    // the field is set.
    return getDtls().caseNomineeID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getOverUnderPaymentID() {

    return getDtls().overUnderPaymentID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getAmount() {

    // Details that were never given an amount hold Money.kZeroMoney from their constructor, so
    // this is not null unless set so.
    return getDtls().amount;
  }
}
