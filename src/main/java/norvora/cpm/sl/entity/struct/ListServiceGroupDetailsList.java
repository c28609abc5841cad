/*
 * Groups ListServiceGroupDetails rows in the final dtls list. The element class is passed so that
 * the row type is known at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class ListServiceGroupDetailsList extends
  norvora.util.type.struct.Struct<ListServiceGroupDetailsList> {

  public final norvora.util.type.ValueList<ListServiceGroupDetails> dtls = new norvora.util.type.ValueList<ListServiceGroupDetails>(
    ListServiceGroupDetails.class);

  public ListServiceGroupDetailsList() {

    super();

  }

  private static final long serialVersionUID = 748204315L;

}
