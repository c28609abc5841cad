package norvora.core.impl;

import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.ORGSTRUCTURESTATUS;
import norvora.codetable.impl.CASESTATUSEntry;
import norvora.codetable.impl.CASEUSERROLETYPEEntry;
import norvora.codetable.impl.ILICATEGORYEntry;
import norvora.core.sl.infrastructure.assessment.codetable.impl.CASEDETERMINATIONINTERVALRESULTEntry;

/**
 * The codes that the core module writes and that the project's code tables name in no constant
 * (the project reads them but never names them). Each is an item of the code table data
 * ({@code codetables.tsv}); where the code table classes have a constant, it is used.
 */
public final class CoreCodes {

  /** CASESTATUS: an active case, paying or delivering. */
  public static final String kCaseStatusActive = CASESTATUSEntry.ACTIVE.getCode();

  /** CASEUSERROLETYPE: the owner of a case. */
  public static final String kCaseUserRoleOwner =
    CASEUSERROLETYPEEntry.SERVICEDELIVERYOWNER.getCode();

  /** CASEUSERROLETYPE: the supervisor of a case. */
  public static final String kCaseUserRoleSupervisor = "CURT2";

  /** EVIDENCEDESCRIPTORSTATUS: evidence in force. */
  public static final String kEvidenceActive = EVIDENCEDESCRIPTORSTATUS.ACTIVE;

  /** EVIDENCEDESCRIPTORSTATUS: evidence recorded but not yet applied. */
  public static final String kEvidenceInEdit = "EDS2";

  /** EVIDENCEDESCRIPTORSTATUS: evidence replaced by a later version. */
  public static final String kEvidenceSuperseded = "EDS3";

  /** EVIDENCEDESCRIPTORSTATUS: evidence removed. */
  public static final String kEvidenceCanceled = "EDS4";

  /** EVIDENCEDESCRIPTORSTATUS: evidence marked to be removed when the changes are applied. */
  public static final String kEvidencePendingRemoval = "EDS5";

  /** CASETYPECODE: a payment correction case. */
  public static final String kCaseTypePaymentCorrection = "CTC2";

  /** PRODUCTTYPE: the product of payment correction cases. */
  public static final String kProductTypePaymentCorrection = "PTY7";

  /** CASEDECISIONSTATUS: a decision replaced by a later assessment. */
  public static final String kDecisionSuperseded = "CDS2";

  /** CASEDETERMINATIONINTERVALRESULT: eligible over the period. */
  public static final String kDeterminationEligible =
    CASEDETERMINATIONINTERVALRESULTEntry.ELIGIBLE.getCode();

  /** CASEPARTICIPANTROLETYPE: the primary client of a case. */
  public static final String kPrimaryClient = "CPRT2";

  /** CASEPARTICIPANTROLETYPE: the nominee of a case (the participant paid). */
  public static final String kNominee = "CPRT3";

  /** CASENOMINEESTATUS: an active nominee. */
  public static final String kNomineeActive = "CANS1";

  /** CASENOMINEESTATUS: a nominee no longer paid. */
  public static final String kNomineeInactive = "CANS2";

  /** ORGSTRUCTURESTATUS: the active organisation structure. */
  public static final String kOrgStructureActive = ORGSTRUCTURESTATUS.ACTIVE;

  /** FININSTRUCTIONTYPE: a payment to a nominee. */
  public static final String kFinInstructionPayment = "FIT1";

  /** FININSTRUCTIONTYPE: a liability, an amount a nominee owes back. */
  public static final String kFinInstructionLiability = "FIT2";

  /** FININSTRUCTIONSTATUS: an instruction issued. */
  public static final String kFinInstructionIssued = "FIS1";

  /** CREDITDEBIT: an amount paid to the nominee. */
  public static final String kCredit = "CD1";

  /** CREDITDEBIT: an amount recovered from the nominee. */
  public static final String kDebit = "CD2";

  /** ILICATEGORY: a line item of a payment instruction. */
  public static final String kILIPayment = ILICATEGORYEntry.PAYMENTINSTRUCTION.getCode();

  /** ILICATEGORY: a line item of a liability instruction. */
  public static final String kILILiability = "ILC2";

  /**
   * No instances: the class only holds constants. The codes written as literals must be kept equal
   * to the code table data by hand, because no code table class checks them. The codes taken from
   * the code table classes are read when this class is first loaded, so if one of those classes
   * cannot load, no constant here can be used.
   */
  private CoreCodes() {
  }
}
