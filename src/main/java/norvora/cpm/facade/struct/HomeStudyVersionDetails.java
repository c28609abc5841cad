package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyDtls;

/**
 * One home study version with display flags that control the links and actions offered. Every flag
 * defaults to false, so each action stays hidden until it is set.
 */
public final class HomeStudyVersionDetails
  extends norvora.util.type.struct.Struct<HomeStudyVersionDetails> {

  /** The resource manager links indicator. */
  public boolean showResourceManagerLinks = false;

  /** The supervisor links indicator. */
  public boolean showSupervisorLinks = false;

  /** The version no of the home study. */
  public int versionNo = 0;

  /** The assessor name. */
  public String assessorFullName = "";

  /** The submit for approval indicator. */
  public boolean submitForApprovalInd = false;

  /** The edit indicator. */
  public boolean editInd = false;

  /** The delete indicator. */
  public boolean deleteInd = false;

  /** The home study details. */
  public HomeStudyDtls homeStudyDetails = new HomeStudyDtls();

  private static final long serialVersionUID = 996545125L;
}
