package norvora.federalallowablecomponent.impl;

// SKELETON
public interface FederalAllowableComponentDAO extends norvora.util.persistence.StandardDAO<FederalAllowableComponent> {
}
