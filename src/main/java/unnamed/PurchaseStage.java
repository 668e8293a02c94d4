package unnamed;

/** The step of a membership purchase; c is the one a new controller starts in. */
public enum PurchaseStage {
    c
}
