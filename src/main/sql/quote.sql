-- quote.sql: the bundled practice and test texts (paragraphs, sentences, words,
-- alphabets, digits and graded tests in en, hi, gj, sp, fr). Executed at build time
-- by sql-maven-plugin into the SQLite quote.db asset that Room opens via createFromAsset.

DROP TABLE IF EXISTS `TEST`;
DROP TABLE IF EXISTS `PARAGRAPH`;
DROP TABLE IF EXISTS `SENTENCE`;
DROP TABLE IF EXISTS `WORD`;
DROP TABLE IF EXISTS `ALPHABET`;
DROP TABLE IF EXISTS `DIGIT`;

CREATE TABLE IF NOT EXISTS `TEST` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL, `level` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `PARAGRAPH` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `SENTENCE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `WORD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `ALPHABET` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `DIGIT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL);

INSERT INTO `PARAGRAPH` (`text`, `language`) VALUES
('Every morning I wake up early and open the window to let in fresh air. I make a cup of tea and sit quietly at the kitchen table. Before work I water the plants on the balcony and check the weather. A calm start helps me feel ready for a long and busy day at the office.', 'en'),
('Our town has a small market that opens every Saturday. Farmers bring fresh vegetables, fruit, eggs and warm bread from nearby villages. Children run between the stalls while parents fill their bags and chat with neighbours. By noon most tables are empty, and people walk home slowly, carrying flowers and talking about the week ahead.', 'en');

INSERT INTO `PARAGRAPH` (`text`, `language`) VALUES
('हर सुबह मैं जल्दी उठता हूँ और खिड़की खोलकर ताज़ी हवा अंदर आने देता हूँ। फिर मैं एक कप चाय बनाता हूँ और रसोई में चुपचाप बैठता हूँ। काम पर जाने से पहले मैं बालकनी के पौधों को पानी देता हूँ। शांत शुरुआत से पूरा दिन अच्छा लगता है।', 'hi'),
('हमारे मोहल्ले में हर रविवार एक छोटा बाज़ार लगता है। किसान पास के गाँवों से ताज़ी सब्ज़ियाँ, फल और अनाज लेकर आते हैं। बच्चे दुकानों के बीच खेलते हैं और बड़े लोग आपस में बातें करते हैं। दोपहर तक ज़्यादातर सामान बिक जाता है और लोग खुशी से घर लौटते हैं।', 'hi');

INSERT INTO `PARAGRAPH` (`text`, `language`) VALUES
('દરરોજ સવારે હું વહેલો ઊઠું છું અને બારી ખોલીને તાજી હવા અંદર આવવા દઉં છું. પછી હું એક કપ ચા બનાવું છું અને રસોડામાં શાંતિથી બેસું છું. કામ પર જતા પહેલાં હું બાલ્કનીના છોડને પાણી પાઉં છું. શાંત શરૂઆતથી આખો દિવસ સારો જાય છે.', 'gj'),
('અમારા ગામમાં દર રવિવારે એક નાનું બજાર ભરાય છે. ખેડૂતો આસપાસનાં ગામોમાંથી તાજાં શાકભાજી, ફળ અને અનાજ લઈને આવે છે. બાળકો દુકાનો વચ્ચે રમે છે અને મોટા લોકો એકબીજા સાથે વાતો કરે છે. બપોર સુધીમાં મોટા ભાગનો માલ વેચાઈ જાય છે અને લોકો ખુશ થઈને ઘરે પાછા ફરે છે.', 'gj');

INSERT INTO `PARAGRAPH` (`text`, `language`) VALUES
('Cada mañana me levanto temprano y abro la ventana para dejar entrar el aire fresco. Preparo una taza de café y me siento tranquilo en la mesa de la cocina. Antes de ir al trabajo riego las plantas del balcón y miro el cielo. Empezar el día con calma me ayuda mucho.', 'sp'),
('En mi barrio hay un mercado pequeño todos los sábados. Los agricultores traen verduras frescas, frutas, huevos y pan caliente desde los pueblos cercanos. Los niños corren entre los puestos mientras sus padres llenan las bolsas y hablan con los vecinos. Al mediodía casi todo está vendido y la gente vuelve a casa contenta.', 'sp');

INSERT INTO `PARAGRAPH` (`text`, `language`) VALUES
('Chaque matin, je me lève tôt et je tire les rideaux pour laisser entrer le soleil. Je prépare une tasse de thé et je reste assis dans la cuisine. Avant de partir au bureau, je mets un peu de musique douce et je lis les nouvelles. Commencer la journée avec calme me rend heureux.', 'fr'),
('Dans notre quartier, il y a un petit marché tous les samedis. Les paysans apportent des légumes frais, des fruits, des œufs et du pain chaud. Les enfants courent entre les stands pendant que les parents remplissent leurs sacs et discutent avec les voisins. Vers midi, presque tout est vendu et les gens rentrent chez eux avec le sourire.', 'fr');

INSERT INTO `SENTENCE` (`text`, `language`) VALUES
('The bus was late, so we walked to the station together.', 'en'),
('Please close the door quietly when you leave the room tonight.', 'en'),
('My sister likes to read short stories before going to sleep.', 'en'),
('We planted tomatoes in the garden and watered them every evening.', 'en');

INSERT INTO `SENTENCE` (`text`, `language`) VALUES
('बस देर से आई इसलिए हम पैदल स्टेशन तक गए।', 'hi'),
('कृपया कमरे से जाते समय दरवाज़ा धीरे से बंद करें।', 'hi'),
('मेरी बहन को सोने से पहले कहानियाँ पढ़ना पसंद है।', 'hi'),
('हमने बगीचे में टमाटर लगाए और रोज़ शाम पानी दिया।', 'hi');

INSERT INTO `SENTENCE` (`text`, `language`) VALUES
('બસ મોડી આવી એટલે અમે ચાલીને સ્ટેશન સુધી ગયા.', 'gj'),
('મહેરબાની કરીને ઓરડામાંથી જતી વખતે દરવાજો ધીમેથી બંધ કરો.', 'gj'),
('મારી બહેનને સૂતા પહેલાં વાર્તાઓ વાંચવી ખૂબ ગમે છે.', 'gj'),
('અમે બગીચામાં ટામેટાં વાવ્યાં અને દરરોજ સાંજે પાણી પાયું.', 'gj');

INSERT INTO `SENTENCE` (`text`, `language`) VALUES
('El autobús llegó tarde, así que caminamos juntos hasta la estación.', 'sp'),
('Por favor, cierra la puerta con cuidado cuando salgas de la habitación.', 'sp'),
('Mi hermana lee cuentos cortos todas las noches antes de dormir.', 'sp'),
('Plantamos tomates en el jardín y los regamos cada tarde.', 'sp');

INSERT INTO `SENTENCE` (`text`, `language`) VALUES
('Le bus était en retard, alors nous sommes allés à pied à la gare.', 'fr'),
('Merci de fermer doucement la porte quand vous quittez la chambre.', 'fr'),
('Ma sœur aime lire des contes courts avant de dormir.', 'fr'),
('Nous avons planté des tomates dans le jardin au printemps.', 'fr');

INSERT INTO `WORD` (`text`, `language`) VALUES
('apple', 'en'),
('river', 'en'),
('window', 'en'),
('garden', 'en'),
('pencil', 'en'),
('yellow', 'en'),
('market', 'en'),
('bridge', 'en'),
('summer', 'en'),
('travel', 'en');

INSERT INTO `WORD` (`text`, `language`) VALUES
('सेब', 'hi'),
('नदी', 'hi'),
('खिड़की', 'hi'),
('बगीचा', 'hi'),
('पेंसिल', 'hi'),
('पीला', 'hi'),
('बाज़ार', 'hi'),
('पुल', 'hi'),
('गर्मी', 'hi'),
('यात्रा', 'hi');

INSERT INTO `WORD` (`text`, `language`) VALUES
('સફરજન', 'gj'),
('નદી', 'gj'),
('બારી', 'gj'),
('બગીચો', 'gj'),
('પેન્સિલ', 'gj'),
('પીળો', 'gj'),
('બજાર', 'gj'),
('પુલ', 'gj'),
('ઉનાળો', 'gj'),
('મુસાફરી', 'gj');

INSERT INTO `WORD` (`text`, `language`) VALUES
('manzana', 'sp'),
('río', 'sp'),
('ventana', 'sp'),
('jardín', 'sp'),
('lápiz', 'sp'),
('amarillo', 'sp'),
('mercado', 'sp'),
('puente', 'sp'),
('verano', 'sp'),
('viaje', 'sp');

INSERT INTO `WORD` (`text`, `language`) VALUES
('pomme', 'fr'),
('rivière', 'fr'),
('fenêtre', 'fr'),
('jardin', 'fr'),
('crayon', 'fr'),
('jaune', 'fr'),
('marché', 'fr'),
('pont', 'fr'),
('été', 'fr'),
('voyage', 'fr');

INSERT INTO `ALPHABET` (`text`, `language`) VALUES
('a', 'en'),
('e', 'en'),
('k', 'en'),
('m', 'en'),
('r', 'en'),
('s', 'en'),
('t', 'en'),
('b', 'en'),
('o', 'en'),
('w', 'en');

INSERT INTO `ALPHABET` (`text`, `language`) VALUES
('क', 'hi'),
('ख', 'hi'),
('ग', 'hi'),
('च', 'hi'),
('ज', 'hi'),
('त', 'hi'),
('द', 'hi'),
('न', 'hi'),
('म', 'hi'),
('स', 'hi');

INSERT INTO `ALPHABET` (`text`, `language`) VALUES
('ક', 'gj'),
('ખ', 'gj'),
('ગ', 'gj'),
('ચ', 'gj'),
('જ', 'gj'),
('ત', 'gj'),
('દ', 'gj'),
('ન', 'gj'),
('મ', 'gj'),
('સ', 'gj');

INSERT INTO `DIGIT` (`text`, `language`) VALUES
('427', 'en'),
('58', 'en'),
('1936', 'en'),
('204', 'en'),
('77', 'en'),
('3150', 'en'),
('612', 'en'),
('89', 'en');

INSERT INTO `DIGIT` (`text`, `language`) VALUES
('४२७', 'hi'),
('५८', 'hi'),
('१९३६', 'hi'),
('२०४', 'hi'),
('७७', 'hi'),
('३१५०', 'hi'),
('६१२', 'hi'),
('८९', 'hi');

INSERT INTO `DIGIT` (`text`, `language`) VALUES
('૪૨૭', 'gj'),
('૫૮', 'gj'),
('૧૯૩૬', 'gj'),
('૨૦૪', 'gj'),
('૭૭', 'gj'),
('૩૧૫૦', 'gj'),
('૬૧૨', 'gj'),
('૮૯', 'gj');

INSERT INTO `TEST` (`id`, `title`, `text`, `language`, `level`, `category`) VALUES
('en-paragraph-easy-1', 'My Little Dog', 'I have a little dog named Max. He is brown and white. Every day we go to the park. Max likes to run and play with his red ball. When we come home, he drinks water and sleeps on his soft bed.', 'en', 'easy', 'paragraph'),
('en-paragraph-easy-2', 'A Sunny Day', 'The sun is bright and the sky is blue. We take a bag of food and go to the lake. My dad and I sit on the grass and eat. The ducks swim near us. It is a good day.', 'en', 'easy', 'paragraph'),
('en-sentence-easy-1', 'At Home', 'I like to drink milk in the morning.', 'en', 'easy', 'sentence'),
('en-sentence-easy-2', 'The Cat', 'The cat sleeps on the warm red mat.', 'en', 'easy', 'sentence'),
('en-word-easy-1', 'word', 'cat', 'en', 'easy', 'word'),
('en-word-easy-2', 'word', 'sun', 'en', 'easy', 'word'),
('en-word-easy-3', 'word', 'book', 'en', 'easy', 'word'),
('en-word-easy-4', 'word', 'tree', 'en', 'easy', 'word'),
('en-word-easy-5', 'word', 'milk', 'en', 'easy', 'word'),
('en-digit-easy-1', 'digit', '7', 'en', 'easy', 'digit'),
('en-digit-easy-2', 'digit', '42', 'en', 'easy', 'digit'),
('en-digit-easy-3', 'digit', '3', 'en', 'easy', 'digit'),
('en-digit-easy-4', 'digit', '85', 'en', 'easy', 'digit'),
('en-digit-easy-5', 'digit', '19', 'en', 'easy', 'digit'),
('en-alphabet-easy-1', 'alphabet', 'a', 'en', 'easy', 'alphabet'),
('en-alphabet-easy-2', 'alphabet', 'k', 'en', 'easy', 'alphabet'),
('en-alphabet-easy-3', 'alphabet', 'm', 'en', 'easy', 'alphabet'),
('en-alphabet-easy-4', 'alphabet', 'r', 'en', 'easy', 'alphabet'),
('en-alphabet-easy-5', 'alphabet', 't', 'en', 'easy', 'alphabet'),
('en-paragraph-medium-1', 'Weekend Cooking', 'On weekends, my family likes to cook together. My mother prepares the vegetables, my brother washes the dishes, and I set the table. We usually make soup, rice and a simple salad. After lunch, we sit in the living room, share stories from the week and plan our next trip.', 'en', 'medium', 'paragraph'),
('en-paragraph-medium-2', 'The City Library', 'The city library is open every day except Monday. Students come to study quietly, and older readers enjoy the newspapers near the window. The librarian helps visitors find books and explains how to borrow them. Many people say the library is the most peaceful place in town.', 'en', 'medium', 'paragraph'),
('en-sentence-medium-1', 'Train Journey', 'The train left the station exactly at seven in the evening.', 'en', 'medium', 'sentence'),
('en-sentence-medium-2', 'Rainy Afternoon', 'We stayed inside and played board games during the heavy rain.', 'en', 'medium', 'sentence'),
('en-word-medium-1', 'word', 'kitchen', 'en', 'medium', 'word'),
('en-word-medium-2', 'word', 'holiday', 'en', 'medium', 'word'),
('en-word-medium-3', 'word', 'student', 'en', 'medium', 'word'),
('en-word-medium-4', 'word', 'picture', 'en', 'medium', 'word'),
('en-word-medium-5', 'word', 'weather', 'en', 'medium', 'word'),
('en-digit-medium-1', 'digit', '204', 'en', 'medium', 'digit'),
('en-digit-medium-2', 'digit', '568', 'en', 'medium', 'digit'),
('en-digit-medium-3', 'digit', '731', 'en', 'medium', 'digit'),
('en-digit-medium-4', 'digit', '940', 'en', 'medium', 'digit'),
('en-digit-medium-5', 'digit', '317', 'en', 'medium', 'digit'),
('en-alphabet-medium-1', 'alphabet', 'th', 'en', 'medium', 'alphabet'),
('en-alphabet-medium-2', 'alphabet', 'ab', 'en', 'medium', 'alphabet'),
('en-alphabet-medium-3', 'alphabet', 'qu', 'en', 'medium', 'alphabet'),
('en-alphabet-medium-4', 'alphabet', 'st', 'en', 'medium', 'alphabet'),
('en-alphabet-medium-5', 'alphabet', 'ch', 'en', 'medium', 'alphabet'),
('en-paragraph-hard-1', 'Planning a Journey', 'Organising an international journey requires careful preparation: travellers should compare airline prices, check passport validity, and research local customs. Experienced tourists often recommend carrying photocopies of important documents, purchasing comprehensive insurance, and learning a few basic phrases. Although unexpected delays are inevitable, thoughtful planning transforms potential frustration into memorable adventure.', 'en', 'hard', 'paragraph'),
('en-paragraph-hard-2', 'Renewable Energy', 'Renewable energy technologies, including solar panels, wind turbines and hydroelectric generators, are becoming increasingly affordable. Governments, businesses and households are gradually replacing traditional fuels, which reduces pollution considerably. Nevertheless, engineers emphasise that efficient storage systems, modernised electricity networks and responsible consumption remain absolutely essential for a sustainable future.', 'en', 'hard', 'paragraph'),
('en-sentence-hard-1', 'Scientific Research', 'Meticulous researchers documented every observation, ensuring their conclusions were thoroughly reliable.', 'en', 'hard', 'sentence'),
('en-sentence-hard-2', 'Community Spirit', 'Despite unpredictable weather, enthusiastic volunteers successfully organised the neighbourhood festival.', 'en', 'hard', 'sentence'),
('en-word-hard-1', 'word', 'extraordinary', 'en', 'hard', 'word'),
('en-word-hard-2', 'word', 'responsibility', 'en', 'hard', 'word'),
('en-word-hard-3', 'word', 'architecture', 'en', 'hard', 'word'),
('en-word-hard-4', 'word', 'communication', 'en', 'hard', 'word'),
('en-word-hard-5', 'word', 'independence', 'en', 'hard', 'word'),
('en-digit-hard-1', 'digit', '4821', 'en', 'hard', 'digit'),
('en-digit-hard-2', 'digit', '90573', 'en', 'hard', 'digit'),
('en-digit-hard-3', 'digit', '6140', 'en', 'hard', 'digit'),
('en-digit-hard-4', 'digit', '38265', 'en', 'hard', 'digit'),
('en-digit-hard-5', 'digit', '7309', 'en', 'hard', 'digit'),
('en-alphabet-hard-1', 'alphabet', 'str', 'en', 'hard', 'alphabet'),
('en-alphabet-hard-2', 'alphabet', 'abc', 'en', 'hard', 'alphabet'),
('en-alphabet-hard-3', 'alphabet', 'ing', 'en', 'hard', 'alphabet'),
('en-alphabet-hard-4', 'alphabet', 'xyz', 'en', 'hard', 'alphabet'),
('en-alphabet-hard-5', 'alphabet', 'thr', 'en', 'hard', 'alphabet');

INSERT INTO `TEST` (`id`, `title`, `text`, `language`, `level`, `category`) VALUES
('hi-paragraph-easy-1', 'मेरा कुत्ता', 'मेरे पास एक छोटा कुत्ता है। उसका नाम मोती है। वह सफ़ेद और भूरा है। हम रोज़ पार्क जाते हैं। मोती को गेंद से खेलना पसंद है। घर आकर वह पानी पीता है और सो जाता है।', 'hi', 'easy', 'paragraph'),
('hi-paragraph-easy-2', 'धूप वाला दिन', 'आज धूप खिली है और आसमान नीला है। हम खाना लेकर झील पर जाते हैं। पापा और मैं घास पर बैठकर खाते हैं। पानी में बतखें तैर रही हैं। आज का दिन बहुत अच्छा है।', 'hi', 'easy', 'paragraph'),
('hi-sentence-easy-1', 'घर पर', 'मुझे सुबह दूध पीना अच्छा लगता है।', 'hi', 'easy', 'sentence'),
('hi-sentence-easy-2', 'छोटी बिल्ली', 'बिल्ली लाल चटाई पर आराम से सोती है।', 'hi', 'easy', 'sentence'),
('hi-word-easy-1', 'word', 'घर', 'hi', 'easy', 'word'),
('hi-word-easy-2', 'word', 'फूल', 'hi', 'easy', 'word'),
('hi-word-easy-3', 'word', 'पानी', 'hi', 'easy', 'word'),
('hi-word-easy-4', 'word', 'किताब', 'hi', 'easy', 'word'),
('hi-word-easy-5', 'word', 'आम', 'hi', 'easy', 'word'),
('hi-digit-easy-1', 'digit', '७', 'hi', 'easy', 'digit'),
('hi-digit-easy-2', 'digit', '४२', 'hi', 'easy', 'digit'),
('hi-digit-easy-3', 'digit', '३', 'hi', 'easy', 'digit'),
('hi-digit-easy-4', 'digit', '८५', 'hi', 'easy', 'digit'),
('hi-digit-easy-5', 'digit', '१९', 'hi', 'easy', 'digit'),
('hi-alphabet-easy-1', 'alphabet', 'क', 'hi', 'easy', 'alphabet'),
('hi-alphabet-easy-2', 'alphabet', 'म', 'hi', 'easy', 'alphabet'),
('hi-alphabet-easy-3', 'alphabet', 'र', 'hi', 'easy', 'alphabet'),
('hi-alphabet-easy-4', 'alphabet', 'त', 'hi', 'easy', 'alphabet'),
('hi-alphabet-easy-5', 'alphabet', 'स', 'hi', 'easy', 'alphabet'),
('hi-paragraph-medium-1', 'छुट्टी का खाना', 'छुट्टी के दिन हमारा परिवार मिलकर खाना बनाता है। माँ सब्ज़ियाँ काटती हैं, भाई बर्तन धोता है और मैं मेज़ सजाता हूँ। हम अक्सर दाल, चावल और सलाद बनाते हैं। खाने के बाद हम बैठक में बातें करते हैं और अगली यात्रा की योजना बनाते हैं।', 'hi', 'medium', 'paragraph'),
('hi-paragraph-medium-2', 'शहर का पुस्तकालय', 'शहर का पुस्तकालय सोमवार को छोड़कर हर दिन खुलता है। विद्यार्थी यहाँ शांति से पढ़ाई करते हैं और बुज़ुर्ग खिड़की के पास अख़बार पढ़ते हैं। पुस्तकालय के कर्मचारी लोगों को किताबें ढूँढने में मदद करते हैं। बहुत से लोग कहते हैं कि यह शहर की सबसे शांत जगह है।', 'hi', 'medium', 'paragraph'),
('hi-sentence-medium-1', 'रेल यात्रा', 'रेलगाड़ी ठीक शाम सात बजे स्टेशन से रवाना हुई।', 'hi', 'medium', 'sentence'),
('hi-sentence-medium-2', 'बारिश की दोपहर', 'तेज़ बारिश के कारण हम घर के अंदर खेलते रहे।', 'hi', 'medium', 'sentence'),
('hi-word-medium-1', 'word', 'रसोई', 'hi', 'medium', 'word'),
('hi-word-medium-2', 'word', 'छुट्टी', 'hi', 'medium', 'word'),
('hi-word-medium-3', 'word', 'विद्यार्थी', 'hi', 'medium', 'word'),
('hi-word-medium-4', 'word', 'तस्वीर', 'hi', 'medium', 'word'),
('hi-word-medium-5', 'word', 'मौसम', 'hi', 'medium', 'word'),
('hi-digit-medium-1', 'digit', '२०४', 'hi', 'medium', 'digit'),
('hi-digit-medium-2', 'digit', '५६८', 'hi', 'medium', 'digit'),
('hi-digit-medium-3', 'digit', '७३१', 'hi', 'medium', 'digit'),
('hi-digit-medium-4', 'digit', '९४०', 'hi', 'medium', 'digit'),
('hi-digit-medium-5', 'digit', '३१७', 'hi', 'medium', 'digit'),
('hi-alphabet-medium-1', 'alphabet', 'घर', 'hi', 'medium', 'alphabet'),
('hi-alphabet-medium-2', 'alphabet', 'जल', 'hi', 'medium', 'alphabet'),
('hi-alphabet-medium-3', 'alphabet', 'नल', 'hi', 'medium', 'alphabet'),
('hi-alphabet-medium-4', 'alphabet', 'पथ', 'hi', 'medium', 'alphabet'),
('hi-alphabet-medium-5', 'alphabet', 'वन', 'hi', 'medium', 'alphabet'),
('hi-paragraph-hard-1', 'यात्रा की तैयारी', 'अंतरराष्ट्रीय यात्रा के लिए सावधानीपूर्वक तैयारी आवश्यक है: यात्रियों को टिकटों की तुलना, पासपोर्ट की वैधता और स्थानीय परंपराओं की जानकारी पहले से प्राप्त करनी चाहिए। अनुभवी पर्यटक महत्वपूर्ण दस्तावेज़ों की प्रतियाँ, व्यापक बीमा और कुछ बुनियादी वाक्य सीखने की सलाह देते हैं। अप्रत्याशित देरी स्वाभाविक है, परंतु सुविचारित योजना निराशा को यादगार अनुभव में बदल देती है।', 'hi', 'hard', 'paragraph'),
('hi-paragraph-hard-2', 'नवीकरणीय ऊर्जा', 'सौर पैनल, पवन टरबाइन और जलविद्युत संयंत्र जैसी नवीकरणीय ऊर्जा तकनीकें लगातार सस्ती होती जा रही हैं। सरकारें, उद्योग और परिवार धीरे-धीरे पारंपरिक ईंधनों का उपयोग कम कर रहे हैं, जिससे प्रदूषण घटता है। फिर भी, विशेषज्ञ मानते हैं कि कुशल भंडारण, आधुनिक बिजली व्यवस्था और ज़िम्मेदार उपभोग अत्यंत आवश्यक हैं।', 'hi', 'hard', 'paragraph'),
('hi-sentence-hard-1', 'वैज्ञानिक अनुसंधान', 'सावधान शोधकर्ताओं ने प्रत्येक अवलोकन को विस्तारपूर्वक दर्ज किया, ताकि निष्कर्ष विश्वसनीय रहें।', 'hi', 'hard', 'sentence'),
('hi-sentence-hard-2', 'सामुदायिक उत्सव', 'अनिश्चित मौसम के बावजूद, उत्साही स्वयंसेवकों ने मोहल्ले का उत्सव सफलतापूर्वक आयोजित किया।', 'hi', 'hard', 'sentence'),
('hi-word-hard-1', 'word', 'ज़िम्मेदारी', 'hi', 'hard', 'word'),
('hi-word-hard-2', 'word', 'वास्तुकला', 'hi', 'hard', 'word'),
('hi-word-hard-3', 'word', 'स्वतंत्रता', 'hi', 'hard', 'word'),
('hi-word-hard-4', 'word', 'प्रतियोगिता', 'hi', 'hard', 'word'),
('hi-word-hard-5', 'word', 'विश्वविद्यालय', 'hi', 'hard', 'word'),
('hi-digit-hard-1', 'digit', '४८२१', 'hi', 'hard', 'digit'),
('hi-digit-hard-2', 'digit', '९०५७३', 'hi', 'hard', 'digit'),
('hi-digit-hard-3', 'digit', '६१४०', 'hi', 'hard', 'digit'),
('hi-digit-hard-4', 'digit', '३८२६५', 'hi', 'hard', 'digit'),
('hi-digit-hard-5', 'digit', '७३०९', 'hi', 'hard', 'digit'),
('hi-alphabet-hard-1', 'alphabet', 'कमल', 'hi', 'hard', 'alphabet'),
('hi-alphabet-hard-2', 'alphabet', 'नमक', 'hi', 'hard', 'alphabet'),
('hi-alphabet-hard-3', 'alphabet', 'सरल', 'hi', 'hard', 'alphabet'),
('hi-alphabet-hard-4', 'alphabet', 'गगन', 'hi', 'hard', 'alphabet'),
('hi-alphabet-hard-5', 'alphabet', 'पवन', 'hi', 'hard', 'alphabet');

INSERT INTO `TEST` (`id`, `title`, `text`, `language`, `level`, `category`) VALUES
('gj-paragraph-easy-1', 'મારો કૂતરો', 'મારી પાસે એક નાનો કૂતરો છે. તેનું નામ મોતી છે. તે સફેદ અને ભૂરો છે. અમે રોજ બગીચામાં જઈએ છીએ. મોતીને દડા સાથે રમવું ગમે છે. ઘરે આવીને તે પાણી પીએ છે અને સૂઈ જાય છે.', 'gj', 'easy', 'paragraph'),
('gj-paragraph-easy-2', 'તડકાવાળો દિવસ', 'આજે તડકો છે અને આકાશ વાદળી છે. અમે નાસ્તો લઈને તળાવે જઈએ છીએ. પપ્પા અને હું ઘાસ પર બેસીને ખાઈએ છીએ. પાણીમાં બતકો તરે છે. આજનો દિવસ ખૂબ સરસ છે.', 'gj', 'easy', 'paragraph'),
('gj-sentence-easy-1', 'ઘરમાં સવાર', 'મને સવારે દૂધ પીવું ખૂબ ગમે છે.', 'gj', 'easy', 'sentence'),
('gj-sentence-easy-2', 'નાની બિલાડી', 'બિલાડી લાલ ચટાઈ પર આરામથી સૂએ છે.', 'gj', 'easy', 'sentence'),
('gj-word-easy-1', 'word', 'ઘર', 'gj', 'easy', 'word'),
('gj-word-easy-2', 'word', 'ફૂલ', 'gj', 'easy', 'word'),
('gj-word-easy-3', 'word', 'પાણી', 'gj', 'easy', 'word'),
('gj-word-easy-4', 'word', 'ચોપડી', 'gj', 'easy', 'word'),
('gj-word-easy-5', 'word', 'કેરી', 'gj', 'easy', 'word'),
('gj-digit-easy-1', 'digit', '૭', 'gj', 'easy', 'digit'),
('gj-digit-easy-2', 'digit', '૪૨', 'gj', 'easy', 'digit'),
('gj-digit-easy-3', 'digit', '૩', 'gj', 'easy', 'digit'),
('gj-digit-easy-4', 'digit', '૮૫', 'gj', 'easy', 'digit'),
('gj-digit-easy-5', 'digit', '૧૯', 'gj', 'easy', 'digit'),
('gj-alphabet-easy-1', 'alphabet', 'ક', 'gj', 'easy', 'alphabet'),
('gj-alphabet-easy-2', 'alphabet', 'મ', 'gj', 'easy', 'alphabet'),
('gj-alphabet-easy-3', 'alphabet', 'ર', 'gj', 'easy', 'alphabet'),
('gj-alphabet-easy-4', 'alphabet', 'ત', 'gj', 'easy', 'alphabet'),
('gj-alphabet-easy-5', 'alphabet', 'સ', 'gj', 'easy', 'alphabet'),
('gj-paragraph-medium-1', 'રજાનું જમવાનું', 'રજાના દિવસે અમારો પરિવાર સાથે મળીને રસોઈ બનાવે છે. મમ્મી શાક સમારે છે, ભાઈ વાસણ ધુએ છે અને હું ટેબલ ગોઠવું છું. અમે મોટે ભાગે દાળ, ભાત અને સલાડ બનાવીએ છીએ. જમ્યા પછી અમે બેઠકખંડમાં વાતો કરીએ છીએ અને આગામી પ્રવાસની યોજના બનાવીએ છીએ.', 'gj', 'medium', 'paragraph'),
('gj-paragraph-medium-2', 'શહેરનું પુસ્તકાલય', 'શહેરનું પુસ્તકાલય સોમવાર સિવાય દરરોજ ખુલ્લું રહે છે. વિદ્યાર્થીઓ અહીં શાંતિથી અભ્યાસ કરે છે અને વડીલો બારી પાસે બેસીને છાપું વાંચે છે. પુસ્તકાલયના કર્મચારીઓ લોકોને પુસ્તકો શોધવામાં મદદ કરે છે. ઘણા લોકો કહે છે કે આ શહેરની સૌથી શાંત જગ્યા છે.', 'gj', 'medium', 'paragraph'),
('gj-sentence-medium-1', 'ટ્રેનની મુસાફરી', 'ટ્રેન બરાબર સાંજે સાત વાગ્યે સ્ટેશનથી ઊપડી.', 'gj', 'medium', 'sentence'),
('gj-sentence-medium-2', 'વરસાદી બપોર', 'ભારે વરસાદને કારણે અમે આખી બપોર ઘરમાં રમતા રહ્યા.', 'gj', 'medium', 'sentence'),
('gj-word-medium-1', 'word', 'રસોડું', 'gj', 'medium', 'word'),
('gj-word-medium-2', 'word', 'રજા', 'gj', 'medium', 'word'),
('gj-word-medium-3', 'word', 'વિદ્યાર્થી', 'gj', 'medium', 'word'),
('gj-word-medium-4', 'word', 'ચિત્ર', 'gj', 'medium', 'word'),
('gj-word-medium-5', 'word', 'હવામાન', 'gj', 'medium', 'word'),
('gj-digit-medium-1', 'digit', '૨૦૪', 'gj', 'medium', 'digit'),
('gj-digit-medium-2', 'digit', '૫૬૮', 'gj', 'medium', 'digit'),
('gj-digit-medium-3', 'digit', '૭૩૧', 'gj', 'medium', 'digit'),
('gj-digit-medium-4', 'digit', '૯૪૦', 'gj', 'medium', 'digit'),
('gj-digit-medium-5', 'digit', '૩૧૭', 'gj', 'medium', 'digit'),
('gj-alphabet-medium-1', 'alphabet', 'ઘર', 'gj', 'medium', 'alphabet'),
('gj-alphabet-medium-2', 'alphabet', 'જળ', 'gj', 'medium', 'alphabet'),
('gj-alphabet-medium-3', 'alphabet', 'નળ', 'gj', 'medium', 'alphabet'),
('gj-alphabet-medium-4', 'alphabet', 'વન', 'gj', 'medium', 'alphabet'),
('gj-alphabet-medium-5', 'alphabet', 'રસ', 'gj', 'medium', 'alphabet'),
('gj-paragraph-hard-1', 'પ્રવાસની તૈયારી', 'આંતરરાષ્ટ્રીય પ્રવાસ માટે કાળજીપૂર્વક તૈયારી જરૂરી છે: પ્રવાસીઓએ ટિકિટોની સરખામણી, પાસપોર્ટની માન્યતા અને સ્થાનિક પરંપરાઓની માહિતી અગાઉથી મેળવવી જોઈએ. અનુભવી પ્રવાસીઓ મહત્ત્વના દસ્તાવેજોની નકલો, વ્યાપક વીમો અને થોડાં મૂળભૂત વાક્યો શીખવાની સલાહ આપે છે. અણધાર્યો વિલંબ સ્વાભાવિક છે, પરંતુ સુવિચારિત આયોજન નિરાશાને યાદગાર અનુભવમાં ફેરવી દે છે.', 'gj', 'hard', 'paragraph'),
('gj-paragraph-hard-2', 'પુનઃપ્રાપ્ય ઊર્જા', 'સૌર પેનલ, પવનચક્કી અને જળવિદ્યુત મથકો જેવી પુનઃપ્રાપ્ય ઊર્જાની તકનીકો સતત સસ્તી બની રહી છે. સરકારો, ઉદ્યોગો અને પરિવારો ધીમે-ધીમે પરંપરાગત ઇંધણનો ઉપયોગ ઘટાડી રહ્યા છે, જેથી પ્રદૂષણ ઓછું થાય છે. તેમ છતાં, નિષ્ણાતો માને છે કે કાર્યક્ષમ સંગ્રહ, આધુનિક વીજ વ્યવસ્થા અને જવાબદાર વપરાશ અત્યંત આવશ્યક છે.', 'gj', 'hard', 'paragraph'),
('gj-sentence-hard-1', 'વૈજ્ઞાનિક સંશોધન', 'કાળજીપૂર્વક કામ કરતા સંશોધકોએ દરેક અવલોકન વિગતવાર નોંધ્યું, જેથી નિષ્કર્ષો વિશ્વસનીય રહે.', 'gj', 'hard', 'sentence'),
('gj-sentence-hard-2', 'સામુદાયિક ઉત્સવ', 'અનિશ્ચિત હવામાન હોવા છતાં, ઉત્સાહી સ્વયંસેવકોએ મહોલ્લાનો ઉત્સવ સફળતાપૂર્વક યોજ્યો.', 'gj', 'hard', 'sentence'),
('gj-word-hard-1', 'word', 'જવાબદારી', 'gj', 'hard', 'word'),
('gj-word-hard-2', 'word', 'સ્થાપત્ય', 'gj', 'hard', 'word'),
('gj-word-hard-3', 'word', 'સ્વતંત્રતા', 'gj', 'hard', 'word'),
('gj-word-hard-4', 'word', 'સ્પર્ધાત્મક', 'gj', 'hard', 'word'),
('gj-word-hard-5', 'word', 'વિશ્વવિદ્યાલય', 'gj', 'hard', 'word'),
('gj-digit-hard-1', 'digit', '૪૮૨૧', 'gj', 'hard', 'digit'),
('gj-digit-hard-2', 'digit', '૯૦૫૭૩', 'gj', 'hard', 'digit'),
('gj-digit-hard-3', 'digit', '૬૧૪૦', 'gj', 'hard', 'digit'),
('gj-digit-hard-4', 'digit', '૩૮૨૬૫', 'gj', 'hard', 'digit'),
('gj-digit-hard-5', 'digit', '૭૩૦૯', 'gj', 'hard', 'digit'),
('gj-alphabet-hard-1', 'alphabet', 'કમળ', 'gj', 'hard', 'alphabet'),
('gj-alphabet-hard-2', 'alphabet', 'નમન', 'gj', 'hard', 'alphabet'),
('gj-alphabet-hard-3', 'alphabet', 'સરળ', 'gj', 'hard', 'alphabet'),
('gj-alphabet-hard-4', 'alphabet', 'ગગન', 'gj', 'hard', 'alphabet'),
('gj-alphabet-hard-5', 'alphabet', 'પવન', 'gj', 'hard', 'alphabet');

INSERT INTO `TEST` (`id`, `title`, `text`, `language`, `level`, `category`) VALUES
('sp-paragraph-easy-1', 'Mi perro Max', 'Tengo un perro pequeño que se llama Max. Es blanco y marrón. Todos los días vamos al parque. A Max le gusta correr y jugar con su pelota roja. Cuando volvemos a casa, bebe agua y duerme en su cama.', 'sp', 'easy', 'paragraph'),
('sp-paragraph-easy-2', 'Un día de sol', 'Hoy hace sol y el cielo está azul. Mi padre y yo vamos al lago con comida. Nos sentamos en la hierba y comemos juntos. Los patos nadan cerca de nosotros. Es un día muy bonito.', 'sp', 'easy', 'paragraph'),
('sp-sentence-easy-1', 'En casa', 'Me gusta beber leche por la mañana.', 'sp', 'easy', 'sentence'),
('sp-sentence-easy-2', 'El gato', 'El gato duerme en la alfombra roja.', 'sp', 'easy', 'sentence'),
('sp-word-easy-1', 'word', 'gato', 'sp', 'easy', 'word'),
('sp-word-easy-2', 'word', 'sol', 'sp', 'easy', 'word'),
('sp-word-easy-3', 'word', 'libro', 'sp', 'easy', 'word'),
('sp-word-easy-4', 'word', 'árbol', 'sp', 'easy', 'word'),
('sp-word-easy-5', 'word', 'leche', 'sp', 'easy', 'word'),
('sp-paragraph-medium-1', 'Cocinar en familia', 'Los fines de semana, mi familia cocina junta. Mi madre corta las verduras, mi hermano lava los platos y yo pongo la mesa. Normalmente preparamos sopa, arroz y una ensalada sencilla. Después de comer, charlamos en el salón y planeamos nuestro próximo viaje.', 'sp', 'medium', 'paragraph'),
('sp-paragraph-medium-2', 'La biblioteca municipal', 'La biblioteca municipal abre todos los días excepto el lunes. Los estudiantes vienen a estudiar en silencio y los mayores leen el periódico junto a la ventana. La bibliotecaria ayuda a los visitantes a encontrar libros. Mucha gente dice que es el lugar más tranquilo de la ciudad.', 'sp', 'medium', 'paragraph'),
('sp-sentence-medium-1', 'Viaje en tren', 'El tren salió de la estación a las siete en punto.', 'sp', 'medium', 'sentence'),
('sp-sentence-medium-2', 'Tarde de lluvia', 'Nos quedamos en casa jugando a las cartas durante la tormenta.', 'sp', 'medium', 'sentence'),
('sp-word-medium-1', 'word', 'cocina', 'sp', 'medium', 'word'),
('sp-word-medium-2', 'word', 'vacaciones', 'sp', 'medium', 'word'),
('sp-word-medium-3', 'word', 'estudiante', 'sp', 'medium', 'word'),
('sp-word-medium-4', 'word', 'fotografía', 'sp', 'medium', 'word'),
('sp-word-medium-5', 'word', 'tiempo', 'sp', 'medium', 'word'),
('sp-paragraph-hard-1', 'Preparar un viaje', 'Organizar un viaje internacional exige una preparación cuidadosa: conviene comparar precios de vuelos, comprobar la validez del pasaporte e investigar las costumbres locales. Los viajeros experimentados recomiendan llevar copias de los documentos importantes, contratar un seguro completo y aprender algunas frases básicas. Aunque los retrasos inesperados son inevitables, una planificación meticulosa convierte la frustración en aventura.', 'sp', 'hard', 'paragraph'),
('sp-paragraph-hard-2', 'Energías renovables', 'Las tecnologías renovables, como los paneles solares, los aerogeneradores y las centrales hidroeléctricas, resultan cada vez más asequibles. Gobiernos, empresas y hogares sustituyen progresivamente los combustibles tradicionales, reduciendo considerablemente la contaminación. Sin embargo, los ingenieros subrayan que el almacenamiento eficiente y el consumo responsable siguen siendo absolutamente imprescindibles.', 'sp', 'hard', 'paragraph'),
('sp-sentence-hard-1', 'Investigación científica', 'Los investigadores documentaron minuciosamente cada observación, garantizando conclusiones completamente fiables.', 'sp', 'hard', 'sentence'),
('sp-sentence-hard-2', 'Espíritu comunitario', 'A pesar del tiempo imprevisible, los voluntarios organizaron exitosamente la fiesta del barrio.', 'sp', 'hard', 'sentence'),
('sp-word-hard-1', 'word', 'extraordinario', 'sp', 'hard', 'word'),
('sp-word-hard-2', 'word', 'responsabilidad', 'sp', 'hard', 'word'),
('sp-word-hard-3', 'word', 'arquitectura', 'sp', 'hard', 'word'),
('sp-word-hard-4', 'word', 'comunicación', 'sp', 'hard', 'word'),
('sp-word-hard-5', 'word', 'independencia', 'sp', 'hard', 'word');

INSERT INTO `TEST` (`id`, `title`, `text`, `language`, `level`, `category`) VALUES
('fr-paragraph-easy-1', 'Mon petit chien', 'Nous avons un petit chien qui se nomme Max. Il est blanc et marron. Tous les jours, nous allons au parc. Max aime courir et jouer avec sa balle rouge. Le soir, il mange bien et dort dans son panier.', 'fr', 'easy', 'paragraph'),
('fr-paragraph-easy-2', 'Une belle journée', 'Le soleil brille et le ciel est bleu. Papa et moi allons au lac avec un panier de fruits. Nous mangeons assis sur la pelouse. Les canards nagent près de nous. Cette journée est vraiment belle.', 'fr', 'easy', 'paragraph'),
('fr-sentence-easy-1', 'À la maison', 'Le matin, je bois du lait chaud avec du pain.', 'fr', 'easy', 'sentence'),
('fr-sentence-easy-2', 'Le chat', 'Le chat dort sur le tapis rouge.', 'fr', 'easy', 'sentence'),
('fr-word-easy-1', 'word', 'chat', 'fr', 'easy', 'word'),
('fr-word-easy-2', 'word', 'soleil', 'fr', 'easy', 'word'),
('fr-word-easy-3', 'word', 'livre', 'fr', 'easy', 'word'),
('fr-word-easy-4', 'word', 'arbre', 'fr', 'easy', 'word'),
('fr-word-easy-5', 'word', 'lait', 'fr', 'easy', 'word'),
('fr-paragraph-medium-1', 'Cuisine en famille', 'Le week-end, toute la famille cuisine ensemble. Ma mère coupe les légumes, mon frère lave la vaisselle et je mets la table. Nous préparons souvent une soupe, du riz et une salade simple. Après le repas, nous bavardons dans le salon et nous organisons notre prochain voyage.', 'fr', 'medium', 'paragraph'),
('fr-paragraph-medium-2', 'La bibliothèque municipale', 'La bibliothèque municipale ouvre tous les jours sauf le lundi. Les étudiants viennent travailler en silence et les personnes âgées lisent le journal près de la fenêtre. La bibliothécaire aide les visiteurs à trouver des livres. Beaucoup de gens disent que cet endroit est le plus calme de la ville.', 'fr', 'medium', 'paragraph'),
('fr-sentence-medium-1', 'Voyage en train', 'Le train a quitté la gare à sept heures précises.', 'fr', 'medium', 'sentence'),
('fr-sentence-medium-2', 'Après-midi pluvieux', 'Pendant la tempête, nous sommes restés à la maison pour jouer aux cartes.', 'fr', 'medium', 'sentence'),
('fr-word-medium-1', 'word', 'cuisine', 'fr', 'medium', 'word'),
('fr-word-medium-2', 'word', 'vacances', 'fr', 'medium', 'word'),
('fr-word-medium-3', 'word', 'étudiant', 'fr', 'medium', 'word'),
('fr-word-medium-4', 'word', 'photographie', 'fr', 'medium', 'word'),
('fr-word-medium-5', 'word', 'météo', 'fr', 'medium', 'word'),
('fr-paragraph-hard-1', 'Préparer un voyage', 'Organiser un voyage international exige une préparation minutieuse. Il faut comparer les tarifs aériens, vérifier la validité du passeport et étudier les coutumes locales. Les voyageurs expérimentés conseillent de garder des copies des documents importants et de souscrire une assurance complète. Même si les retards imprévus sont inévitables, une planification rigoureuse transforme la frustration en aventure mémorable.', 'fr', 'hard', 'paragraph'),
('fr-paragraph-hard-2', 'Énergies renouvelables', 'Les technologies renouvelables, comme les panneaux solaires, les éoliennes et les centrales hydroélectriques, deviennent de plus en plus abordables. Gouvernements, entreprises et ménages remplacent progressivement les combustibles traditionnels, réduisant considérablement la pollution. Cependant, les ingénieurs soulignent que le stockage efficace et la consommation responsable restent absolument indispensables.', 'fr', 'hard', 'paragraph'),
('fr-sentence-hard-1', 'Recherche scientifique', 'Les chercheurs ont documenté minutieusement chaque observation, garantissant des conclusions parfaitement fiables.', 'fr', 'hard', 'sentence'),
('fr-sentence-hard-2', 'Esprit communautaire', 'Malgré une météo imprévisible, des bénévoles enthousiastes ont organisé la fête du quartier.', 'fr', 'hard', 'sentence'),
('fr-word-hard-1', 'word', 'extraordinaire', 'fr', 'hard', 'word'),
('fr-word-hard-2', 'word', 'responsabilité', 'fr', 'hard', 'word'),
('fr-word-hard-3', 'word', 'architecture', 'fr', 'hard', 'word'),
('fr-word-hard-4', 'word', 'communication', 'fr', 'hard', 'word'),
('fr-word-hard-5', 'word', 'indépendance', 'fr', 'hard', 'word');

PRAGMA user_version = 1;
