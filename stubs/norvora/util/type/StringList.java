// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * A list of strings.
 */
public class StringList extends ValueList<String> {

  private static final long serialVersionUID = 1L;

  /**
   * An empty list.
   */
  public StringList() {

    super(String.class);
  }
}
