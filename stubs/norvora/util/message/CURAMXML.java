// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.message;

/**
 * Messages of the XML print service.
 */
public final class CURAMXML {

  /** The print server gave a response that could not be understood. */
  public static final CatEntry ERR_PRINT_STREAM_BAD_RESPONSE = new CatEntry("CURAMXML",
    "ERR_PRINT_STREAM_BAD_RESPONSE", "The print server returned an unexpected response.");

  private CURAMXML() {
  }
}
