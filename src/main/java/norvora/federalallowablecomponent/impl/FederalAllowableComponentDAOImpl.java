/*
 * Lists the federal allowable components linked to a record, and reads components by ID through
 * the component table adapter given to the base class. The listing searches the link table for the
 * record's active links, loads each linked component by its ID, and keeps only active components,
 * each once. Both adapters are static, so every instance shares them.
 */
package norvora.federalallowablecomponent.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.federalallowablecomponent.entity.impl.FederalAllowableComponentAdapter;
import norvora.federalallowablecomponent.entity.impl.FederalAllowableComponentLinkAdapter;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads {@link FederalAllowableComponent} entities from the FederalAllowableComponent table, and
 * finds them through their links with records.
 */
@Singleton
public class FederalAllowableComponentDAOImpl
  extends StandardDAOImpl<FederalAllowableComponent, FederalAllowableComponentDtls>
  implements FederalAllowableComponentDAO {

  /** The adapter of the FederalAllowableComponent table. */
  protected static final FederalAllowableComponentAdapter adapter =
    new FederalAllowableComponentAdapter();

  /** The adapter of the FederalAllowableComponentLink table. */
  protected static final FederalAllowableComponentLinkAdapter linkAdapter =
    new FederalAllowableComponentLinkAdapter();

  /**
   * Constructor for the injector.
   */
  protected FederalAllowableComponentDAOImpl() {

    super(adapter, FederalAllowableComponent.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<FederalAllowableComponent> listActiveByRelatedRecord(final long relatedID,
    final FEDALLOWCOMPRELATEDTYPEEntry relatedType) {

    final List<FederalAllowableComponent> components =
      new ArrayList<FederalAllowableComponent>();
    // relatedType must not be null, since its code is read here; only links with NORMAL record
    // status match.
    for (final FederalAllowableComponentLinkDtls link : linkAdapter
      .searchByRelatedRecordAndStatus(relatedID, relatedType.getCode(),
        RECORDSTATUSEntry.NORMAL.getCode())) {
      final FederalAllowableComponent component = get(link.federalAllowableComponentID);
      // An active link may still name an inactive component, so the component's own status is
      // checked; contains relies on equals, so two links naming component 7 add it once.
      if (RECORDSTATUSEntry.NORMAL.equals(component.getLifecycleState())
        && !components.contains(component)) {
        components.add(component);
      }
    }
    // Order follows the link search; the list is empty when the record has no active links.
    return components;
  }
}
