package norvora.piwrapper.casemanager.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * The share of an overpayment or underpayment of a case that falls to a case nominee.
 */
@ImplementedBy(NomineeOverUnderPaymentImpl.class)
public interface NomineeOverUnderPayment extends StandardEntity {

  /**
   * The case nominee the share falls to.
   *
   * @return the case nominee the share falls to
   */
  public long getCaseNomineeID();

  /**
   * The overpayment or underpayment.
   *
   * @return the overpayment or underpayment
   */
  public long getOverUnderPaymentID();

  /**
   * The amount of the share.
   *
   * @return the amount of the share
   */
  public Money getAmount();
}
