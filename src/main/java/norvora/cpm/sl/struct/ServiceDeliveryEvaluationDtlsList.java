/*
 * Wraps a typed ValueList of ServiceDeliveryEvaluationDtls records, so a set of evaluations can
 * travel as one Struct.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryEvaluationDtlsList extends norvora.util.type.struct.Struct<ServiceDeliveryEvaluationDtlsList> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery Evaluation Details
   */
  public final norvora.util.type.ValueList<ServiceDeliveryEvaluationDtls> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public ServiceDeliveryEvaluationDtlsList() {

    // The element class is passed in because generic types are erased at runtime. The field is
    // final, so the list reference is set once here and callers add to it.
    dtls = new norvora.util.type.ValueList<ServiceDeliveryEvaluationDtls>(ServiceDeliveryEvaluationDtls.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = 157031171L;
   }
