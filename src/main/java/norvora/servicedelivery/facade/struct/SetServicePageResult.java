/*
 * Carries the URI of the wizard page to show after the service page is saved.
 */
package norvora.servicedelivery.facade.struct;

public final class SetServicePageResult
  extends
    norvora.util.type.struct.Struct<SetServicePageResult> {

  public String nextPageURI = "";

  private static final long serialVersionUID = -1726826593L;

}
