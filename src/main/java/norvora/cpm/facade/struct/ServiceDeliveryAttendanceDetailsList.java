package norvora.cpm.facade.struct;

/**
 * <p>This struct holds details of the attendance records that can be displayed
 * for service deliveries.</p>
 */
public final class ServiceDeliveryAttendanceDetailsList extends
    norvora.util.type.struct.Struct<ServiceDeliveryAttendanceDetailsList> {

  /** This indicator will be true if manual participant recording is enabled */
  public boolean manualParticipationRecordingEnabledInd = false;

  /** Provider concern role ID */
  public long providerConcernRoleID = 0;

  /** List of individual attendance details records */
  public final norvora.util.type.ValueList<ServiceDeliveryAttendanceDetails> attendanceDetails =
    new norvora.util.type.ValueList<ServiceDeliveryAttendanceDetails>(ServiceDeliveryAttendanceDetails.class);

  /**
   * manualParticipationRecordingEnabledInd defaults to false and providerConcernRoleID to zero;
   * the final attendance list is filled in place and starts empty.
   */
  private static final long serialVersionUID = -940633740L;

}
