/*
 * Carries what is needed to terminate a contract version: its ID, the reason as text and a version
 * number.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class TerminateContractDetails extends
  Struct<TerminateContractDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TerminateContractDetails() {
    // A zero ID and version and an empty reason are only starting values; the class makes no check
    // that they are filled before use.
    this.contractVersionID = 0L;
    this.terminationReason = "";
    this.versionNo = 0;

  }

  // ___________________________________________________________________________
  /**
   * Contract Version ID
   */
  public long contractVersionID;

  // ___________________________________________________________________________
  /**
   * Contract Termination Reason
   */
  public String terminationReason;

  // ___________________________________________________________________________
  /**
   * Contract Version No.
   */
  public int versionNo;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1404564459L;

}
