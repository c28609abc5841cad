/*
 * Carries IncidentStaffActionDetails rows in a final ValueList given the element class, so the
 * list is filled in place and cannot be replaced.
 */
package norvora.cpm.facade.struct;

public final class IncidentStaffActionDetailsList
  extends
    norvora.util.type.struct.Struct<IncidentStaffActionDetailsList> {

  /** The list of incident staff action summary details. */
  public final norvora.util.type.ValueList<IncidentStaffActionDetails> dtls =
    new norvora.util.type.ValueList<IncidentStaffActionDetails>( IncidentStaffActionDetails.class );

  private static final long serialVersionUID = -167330591L;
}
