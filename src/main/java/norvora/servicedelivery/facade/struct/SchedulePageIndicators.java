/*
 * Boolean flags sent with the schedule page, covering the next and finish buttons, participation,
 * projected attendance, and single or multiple client availability. Each flag defaults to false.
 */
package norvora.servicedelivery.facade.struct;

public final class SchedulePageIndicators
  extends norvora.util.type.struct.Struct<SchedulePageIndicators> {

  public boolean displayNextButtonInd           = false;

  public boolean displayFinishButtonInd         = false;

  public boolean participationInd               = false;

  public boolean projectedAttendanceInd         = false;

  public boolean multipleClientAvailabilityInd  = false;

  public boolean singleClientAvailabilityInd    = false;

  private static final long serialVersionUID    = 587920642L;

}
