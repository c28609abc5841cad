/*
 * Holds SOAttendanceConfigurationDtls records in one final list whose reference stays fixed for
 * the object's life, so many configurations travel as one struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOAttendanceConfigurationDtls
 * 
 */
public final class SOAttendanceConfigurationDtlsList extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationDtlsList> {

  /**
   * List of SOAttendanceConfigurationDtls
   * 
   */
  public final norvora.util.type.ValueList<SOAttendanceConfigurationDtls> dtls =
    new norvora.util.type.ValueList<SOAttendanceConfigurationDtls>(
      SOAttendanceConfigurationDtls.class);

  private static final long serialVersionUID = -288040861L;
}
