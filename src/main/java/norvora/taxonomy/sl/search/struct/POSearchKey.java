/*
 * Search key struct with a termName and a code; after construction both are empty strings, never
 * null.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class POSearchKey extends norvora.util.type.struct.Struct<POSearchKey> {

  public String termName;
  public String code;

/*
 * Constructor
 */
  public POSearchKey() {

    this.termName = "";
    this.code = "";

  }

  private static final long serialVersionUID = -552084634L;
}
