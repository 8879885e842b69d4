// Stand-in for the UI runtime's recomposer states that its shutdown passes through.
package v;

public enum P_2 {
    ShuttingDown, ShutDown
}
