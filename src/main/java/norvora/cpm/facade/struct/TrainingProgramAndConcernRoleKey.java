/*
 * Pairs a concern role ID with a training program ID as a two-part key; both start at zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Holds the same two long fields as the program-and-member key, declared in the opposite order.
 */
public final class TrainingProgramAndConcernRoleKey extends
  Struct<TrainingProgramAndConcernRoleKey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingProgramAndConcernRoleKey() {
    // Zero is only a starting value; no check here rejects an unset ID.
    this.concernRoleID = 0L;
    this.trainingProgramID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * Concern role ID
   */
  public long concernRoleID;

  // ___________________________________________________________________________
  /**
   * Training program ID
   */
  public long trainingProgramID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1666718318L;

}
