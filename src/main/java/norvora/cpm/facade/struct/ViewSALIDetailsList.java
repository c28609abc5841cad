/*
 * Holds a context description and a final list of SALIDetails rows. The list cannot be reassigned,
 * so rows are added to it in place.
 */
package norvora.cpm.facade.struct;

public final class ViewSALIDetailsList extends norvora.util.type.struct.Struct<ViewSALIDetailsList>{

  public ServiceAuthorizationContextDescription contextDescription = new ServiceAuthorizationContextDescription();

  public final norvora.util.type.ValueList<SALIDetails> saliDetails = new norvora.util.type.ValueList<SALIDetails>(SALIDetails.class);

  private static final long serialVersionUID = 348538450l;

}
