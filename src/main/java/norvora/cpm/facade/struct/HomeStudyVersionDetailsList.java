/*
 * Collects HomeStudyVersionDetails entries in a final ValueList built with the element class, so
 * callers add to it instead of reassigning it.
 */
package norvora.cpm.facade.struct;

public final class HomeStudyVersionDetailsList
  extends norvora.util.type.struct.Struct<HomeStudyVersionDetailsList> {

  /** The list of HomeStudyVersionDetails. */
  public final norvora.util.type.ValueList<HomeStudyVersionDetails> homeStudyVersionDetails =
    new norvora.util.type.ValueList<HomeStudyVersionDetails>( HomeStudyVersionDetails.class );

  private static final long serialVersionUID = 175132143L;
}
