package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Callbacks run at each point in the placement lifecycle. Implementations may raise application or
 * informational errors.
 */
@ImplementedBy(ProcessPlacementImpl.class)
public interface ProcessPlacement {

  /**
   * Method to be invoked on creating placement
   *
   * @param placement
   *          the placement
   */
  public void onCreation(Placement placement) throws AppException,
    InformationalException;

  /**
   * Method to be invoked on modifying placement
   *
   * @param placement
   *          the placement
   */
  public void onModification(Placement placement) throws AppException,
    InformationalException;

  /**
   * Method to be invoked on cancel placement
   *
   * @param placement
   *          the placement
   */
  public void onCancellation(Placement placement) throws AppException,
    InformationalException;

}
