package norvora.core.sl.impl;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.struct.IsEventDateListEnabledDetailsKey;
import norvora.core.sl.struct.IsEventDateListEnabledDetailsResult;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * The eligibility dates of cases: whether a case keeps a list of event dates (the dates its
 * eligibility changes on) that assessment reads.
 */
public abstract class CaseEligibilityDates implements norvora.core.sl.intf.CaseEligibilityDates {

  /** The setting that turns the event date lists of cases on. */
  public static final String kEventDateListProperty = "norvora.case.eventdatelist.enabled";

  /**
   * Made by the factory only.
   */
  protected CaseEligibilityDates() {
  }

  /**
   * Whether the event date list is enabled for a case: the setting
   * {@value #kEventDateListProperty} turns it on for all cases. The case must exist.
   *
   * @param key the case
   * @return whether it keeps an event date list
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  public IsEventDateListEnabledDetailsResult isEventDateListEnabled(
    final IsEventDateListEnabledDetailsKey key) throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    // The record read is not used; the read only has to succeed for the case before an answer is
    // given.
    CaseHeaderFactory.newInstance().read(caseHeaderKey);
    final IsEventDateListEnabledDetailsResult result = new IsEventDateListEnabledDetailsResult();
    // With the setting absent the answer is false, and the answer is the same for every case that
    // exists.
    result.result = Configuration.getBooleanProperty(kEventDateListProperty, false);
    return result;
  }
}
