/**
 * Entry point that builds the main window and makes it visible.
 */
public class FirstApp {
	public static void main(String[] args) {
		FirstAppFrame frame = new FirstAppFrame();
		frame.show();
	}
}
