/*
 * Pairs a name with a locale string; both begin as empty strings until the caller fills them.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadRelatedConceptByNameLocale
  extends
    norvora.util.type.struct.Struct<ReadRelatedConceptByNameLocale> {

  public ReadRelatedConceptByNameLocale() {

    name = "";
    locale = "";
  }

  public String name;

  public String locale;

  private static final long serialVersionUID = -552084634L;

}
