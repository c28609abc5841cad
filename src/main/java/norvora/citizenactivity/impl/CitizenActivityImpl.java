package norvora.citizenactivity.impl;

/**
 * The common part of the citizen activities: each kind reads its own record lazily, by the ID it
 * was made with.
 */
abstract class CitizenActivityImpl implements CitizenActivity {

  /**
   * Constructor for subclasses.
   */
  protected CitizenActivityImpl() {
  }

  /**
   * Two activities are equal when they are of the same kind and record.
   *
   * @param other the other object.
   * @return true when equal.
   */
  @Override
  public boolean equals(final Object other) {

    // getClass is compared rather than instanceof, so a referral and a service delivery with the
    // same ID are never equal. This also keeps equals symmetric.
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    final Long id = getID();
    // A null ID gives false.
    return id != null && id.equals(((CitizenActivity) other).getID());
  }

  /**
   * A hash of the kind and record.
   *
   * @return the hash code.
   */
  @Override
  public int hashCode() {

    final Long id = getID();
    // Uses the class and the ID, matching equals.
    return getClass().hashCode() * 31 + (id == null ? 0 : id.hashCode());
  }
}
