/*
 * List wrapper for ProvidersAvailablePlacesDetails; its final list field is named detailsList, not
 * dtls as in most list structs here, and starts empty per instance.
 */
package norvora.cpm.sl.struct;

public final class ProvidersAvailablePlacesDetailsList extends norvora.util.type.struct.Struct<ProvidersAvailablePlacesDetailsList> {
  public final norvora.util.type.ValueList<ProvidersAvailablePlacesDetails> detailsList;

  public ProvidersAvailablePlacesDetailsList() {
    super();
    detailsList = new norvora.util.type.ValueList(ProvidersAvailablePlacesDetails.class);
  }

  private static final long serialVersionUID = -1995488591L;

}
