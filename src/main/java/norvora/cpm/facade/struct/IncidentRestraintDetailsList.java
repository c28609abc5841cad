/*
 * Holds IncidentRestraintDetails entries in a final ValueList created with the element class, so
 * callers add rows to the existing list rather than assigning a new one.
 */
package norvora.cpm.facade.struct;

public final class IncidentRestraintDetailsList
  extends
    norvora.util.type.struct.Struct<IncidentRestraintDetailsList> {

  /** The list of incident restraint summary details. */
  public final norvora.util.type.ValueList<IncidentRestraintDetails> dtls =
    new norvora.util.type.ValueList<IncidentRestraintDetails>( IncidentRestraintDetails.class );

  private static final long serialVersionUID = -640864116L;
}
