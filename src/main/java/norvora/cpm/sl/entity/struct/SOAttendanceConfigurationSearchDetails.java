/*
 * Carries a service offering ID and a record status, which default to 0 and an empty string.
 */
package norvora.cpm.sl.entity.struct;

public final class SOAttendanceConfigurationSearchDetails extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationSearchDetails> {

  public long serviceOfferingID = 0L;

  public String recordStatus = "";

  private static final long serialVersionUID = 137040931L;

}
