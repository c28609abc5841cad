/*
 * Holds a final ValueList of ServiceEvaluationListDetails rows; the field cannot be reassigned, so
 * callers add to and read this one instance.
 */
package norvora.cpm.facade.struct;

public final class ServiceEvaluationList extends
  norvora.util.type.struct.Struct<ServiceEvaluationList> {

  public final norvora.util.type.ValueList<ServiceEvaluationListDetails> listDetails = new norvora.util.type.ValueList<ServiceEvaluationListDetails>(
    ServiceEvaluationListDetails.class);


  private static final long serialVersionUID = -1123583168L;

}
