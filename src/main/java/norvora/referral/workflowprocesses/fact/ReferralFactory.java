/*
 * Creates Referral workflow process objects, as a concrete subclass of the abstract implementation
 * that can be built only through newInstance.
 */
package norvora.referral.workflowprocesses.fact;

import norvora.referral.workflowprocesses.impl.Referral;
import norvora.util.internal.ProcessFactory;

public final class ReferralFactory extends Referral {

  private ReferralFactory() {
  }

  public static norvora.referral.workflowprocesses.intf.Referral newInstance() {

    norvora.referral.workflowprocesses.intf.Referral obj = (norvora.referral.workflowprocesses.intf.Referral) ProcessFactory.getInstance(norvora.referral.workflowprocesses.intf.Referral.class);
    // When the process factory has no registered instance, a new one is built here and passed
    // through useInstance, and that result is returned.
    if (obj == null)
      obj = (norvora.referral.workflowprocesses.intf.Referral) ProcessFactory.useInstance(new ReferralFactory());
    return obj;
  }

}
