// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * Passed to a read that may find nothing: the read sets it instead of throwing
 * RecordNotFoundException.
 */
public final class NotFoundIndicator {

  /** Text used for a record that was not found. */
  public static final String RECORD_NOT_FOUND = "RECORD_NOT_FOUND";

  private boolean notFound;

  /**
   * Whether the read found nothing.
   *
   * @return true when no record was found
   */
  public boolean isNotFound() {

    return notFound;
  }

  /**
   * Records whether the read found nothing.
   *
   * @param notFound true when no record was found
   */
  public void setNotFound(final boolean notFound) {

    this.notFound = notFound;
  }
}
