/*
 * Struct that groups two result lists, PO details and service center details, each created empty
 * in the constructor.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class ProviderServiceDetails extends norvora.util.type.struct.Struct<ProviderServiceDetails> {

  public final norvora.util.type.ValueList<PODetails> poDtls;
  public final norvora.util.type.ValueList<ServiceCenterDetails> scDtls;

/*
 * Constructor
 */
  public ProviderServiceDetails() {

    // Both fields are final, so these lists are filled in place; each list is built with its
    // element class.
    this.poDtls = new norvora.util.type.ValueList<PODetails>(PODetails.class);

    this.scDtls = new norvora.util.type.ValueList<ServiceCenterDetails>(
      ServiceCenterDetails.class);

  }

  private static final long serialVersionUID = 995581155L;
}
