package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BPOPRODUCTDELIVERYAPPROVAL: the entries that the project names. The text of an
 * entry is the line {@code BPOPRODUCTDELIVERYAPPROVAL.<entry>} of {@code messages.properties}, with
 * {@code %1$s} ... for its arguments.
 */
public final class BPOPRODUCTDELIVERYAPPROVAL {

  /** Approval eligibility unapproved evidence. */
  public static final CatEntry ERR_APPROVALELIGIBILITY_XRV_UNAPPROVEDEVIDENCE =
    new CatEntry("BPOPRODUCTDELIVERYAPPROVAL", "ERR_APPROVALELIGIBILITY_XRV_UNAPPROVEDEVIDENCE");

  /** Approve case active. */
  public static final CatEntry ERR_APPROVE_CASE_FV_ACTIVE =
    new CatEntry("BPOPRODUCTDELIVERYAPPROVAL", "ERR_APPROVE_CASE_FV_ACTIVE");

  /** Approve case approved. */
  public static final CatEntry ERR_APPROVE_CASE_FV_APPROVED =
    new CatEntry("BPOPRODUCTDELIVERYAPPROVAL", "ERR_APPROVE_CASE_FV_APPROVED");

  /** Approve case nominee no bank account: {1}. */
  public static final CatEntry ERR_APPROVE_CASE_FV_NOMINEE_NO_BANK_ACC =
    new CatEntry("BPOPRODUCTDELIVERYAPPROVAL", "ERR_APPROVE_CASE_FV_NOMINEE_NO_BANK_ACC");

  /** Submitted for approval */
  public static final CatEntry INF_SUBMITTED_FOR_APPROVAL =
    new CatEntry("BPOPRODUCTDELIVERYAPPROVAL", "INF_SUBMITTED_FOR_APPROVAL");

  /**
   * The class only holds catalog entries and is never instantiated. Each constant spells out its
   * own key, so renaming a constant leaves its messages.properties line as it is.
   */
  private BPOPRODUCTDELIVERYAPPROVAL() {
  }
}
