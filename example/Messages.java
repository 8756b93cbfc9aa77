import com._1c.g5.i18n.DefaultString;
import com._1c.g5.i18n.Localizable;

/** The example's texts; German ones are in Messages_de.properties. */
@Localizable
public interface Messages
{
	@DefaultString("Hello world")
	String hello();

	@DefaultString("{0} has {1,number,integer} euro")
	String balance(String name, int amount);

	@DefaultString("Goodbye")
	String goodbye();
}
