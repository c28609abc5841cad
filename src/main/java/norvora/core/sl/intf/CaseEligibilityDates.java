package norvora.core.sl.intf;

import norvora.core.sl.struct.IsEventDateListEnabledDetailsKey;
import norvora.core.sl.struct.IsEventDateListEnabledDetailsResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The eligibility dates of cases: whether a case keeps a list of event dates (the dates its
 * eligibility changes on) that assessment reads.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CaseEligibilityDates {

  /**
   * Whether the event date list is enabled for a case: the setting
   * {@value #kEventDateListProperty} turns it on for all cases. The case must exist.
   *
   * @param key the case
   * @return whether it keeps an event date list
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  IsEventDateListEnabledDetailsResult isEventDateListEnabled(IsEventDateListEnabledDetailsKey key)
    throws AppException, InformationalException;
}
