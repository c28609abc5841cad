/*
 * Pairs a derived status with a roster generation frequency entity record for the facade layer,
 * creating both in the constructor.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;

/**
 * Roster generation frequency details.
 */
public final class RosterGenerationFrequencyDetails extends
  norvora.util.type.struct.Struct<RosterGenerationFrequencyDetails> {

  public RosterGenerationFrequencyDetails() {
    super();
    this.derivedStatus = new DerivedStatus();
    // Each new instance gets its own record, so callers can fill nested fields without null
    // checks.
    this.dtls = new RosterGenerationFrequencyDtls();
  }

  /**
   * For derived status
   */
  public DerivedStatus derivedStatus;

  /**
   * Generation frequency details data
   */
  public RosterGenerationFrequencyDtls dtls;

  private static final long serialVersionUID = 744319103L;
}
