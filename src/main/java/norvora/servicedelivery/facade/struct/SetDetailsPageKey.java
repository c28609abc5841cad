/*
 * Input for saving the details page: the wizard state ID to update, the page's DetailsPageData,
 * and an optional case ID that defaults to 0.
 */
package norvora.servicedelivery.facade.struct;

public final class SetDetailsPageKey
  extends norvora.util.type.struct.Struct<SetDetailsPageKey> {

  public long                        wizardStateID                = 0L;

  public long                        caseIDOpt                    = 0;

  public DetailsPageData            data                          = new DetailsPageData();

  private static final long          serialVersionUID             = -786777597L;

}
