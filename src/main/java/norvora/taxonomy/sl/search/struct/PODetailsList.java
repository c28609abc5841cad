package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 * A struct for returning a list of Prover offering and relavent details
 *
 */
public final class PODetailsList extends norvora.util.type.struct.Struct<PODetailsList> {

  public PODetailsList() {
    // The list is created once here and the field is final, so callers add to it and never replace
    // it.
    poDetails = new norvora.util.type.ValueList<PODetails>(PODetails.class);
  }
  /** A list of PO details */
  public final norvora.util.type.ValueList<PODetails> poDetails;

  private static final long serialVersionUID = -1368249402L;
}
