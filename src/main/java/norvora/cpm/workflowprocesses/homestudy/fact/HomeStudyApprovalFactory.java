package norvora.cpm.workflowprocesses.homestudy.fact;

import norvora.cpm.workflowprocesses.homestudy.impl.HomeStudyApproval;
import norvora.util.internal.ProcessFactory;

/**
 * This process contains segments that are used by the Homestudy 
 * approval process.
 */
public final class HomeStudyApprovalFactory extends HomeStudyApproval {

  /**
   * @return Interface implementation of the business entity.
   */
  public static norvora.cpm.workflowprocesses.homestudy.intf.HomeStudyApproval newInstance()
  {
    // A registered instance, if any, takes precedence, so a replacement implementation bound to
    // this interface is returned instead of the default.
    norvora.cpm.workflowprocesses.homestudy.intf.HomeStudyApproval result = (norvora.cpm.workflowprocesses.homestudy.intf.HomeStudyApproval)
      ProcessFactory.getInstance(norvora.cpm.workflowprocesses.homestudy.intf.HomeStudyApproval.class);

    // Only when nothing is registered is the default created and passed to useInstance, and the
    // value it returns is what callers get.
    if (result == null) {
      // Instantiate HomeStudyApproval Object
      result =
        (norvora.cpm.workflowprocesses.homestudy.intf.HomeStudyApproval)
          ProcessFactory.useInstance(new HomeStudyApprovalFactory());
    }

    return result;
  }

  /**
   * Private Constructor.
   */
  private HomeStudyApprovalFactory() {

    super();
  }
}
