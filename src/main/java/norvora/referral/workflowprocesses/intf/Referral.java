package norvora.referral.workflowprocesses.intf;

import norvora.cpm.sl.struct.ReferralKey;
import norvora.referral.workflowprocesses.struct.FollowUpAlertDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Marked as a process business interface, so instances come through ReferralFactory.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface Referral {

  /**
   * Returns follow up alert details for a referral.
   *
   * @param key REFERRALKey Entity
   *
   * @return object which contains details needed to display follow up alerts
   *
   * @throws AppException, InformationalException
   */
  public FollowUpAlertDetails getFollwoUpAlertDetails(final ReferralKey key)
    throws AppException, InformationalException;

}
