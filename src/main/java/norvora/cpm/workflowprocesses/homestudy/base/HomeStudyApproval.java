package norvora.cpm.workflowprocesses.homestudy.base;

/**
 * This process contains segments that are used by the Homestudy
 * approval process.
 */
public abstract class HomeStudyApproval implements
  norvora.cpm.workflowprocesses.homestudy.intf.HomeStudyApproval {
}
