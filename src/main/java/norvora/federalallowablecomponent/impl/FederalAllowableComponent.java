package norvora.federalallowablecomponent.impl;

// SKELETON
public interface FederalAllowableComponent {
}
