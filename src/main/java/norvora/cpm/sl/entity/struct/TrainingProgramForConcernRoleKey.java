package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingProgramForConcernRoleKey extends
  Struct<TrainingProgramForConcernRoleKey> {

  /**
   * Defaults to 0; all three fields together form the lookup key.
   */
  public long concernRoleID = 0;

  /**
   * Defaults to false, so an unset key matches programs not managed through an agency.
   */
  public boolean managedThroughAgency = false;

  /**
   * Defaults to "", so an unset key filters on an empty status.
   */
  public String status = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 462816006L;
}
